package org.priledor.beans.ddi.lifecycle.reusable;

import org.priledor.ddi_3_1.util.DdiClass;

/**
 * An identifiable note attached to other DDI objects.
 */
public interface NoteBean extends IdentifiableBean {

	/**
	 * DDI class constant identifying this bean type as Note.
	 */
	public static final DdiClass ddiClass = DdiClass.Note;

}
