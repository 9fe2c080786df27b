package org.priledor.beans.ddi.lifecycle.datacollection;

/**
 * TextValueBeans provide access to text element of various kinds. This includes
 * meta data items such as variable labels and descriptions, information
 * elements such as questions and their different facets, statement items and
 * all kind of text elements necessary to display an interview or it's process
 * metadata.
 */
public interface TextValueBean {

}
