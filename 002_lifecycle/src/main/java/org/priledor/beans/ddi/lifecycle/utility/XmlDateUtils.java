package org.priledor.beans.ddi.lifecycle.utility;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import org.priledor.beans.ddi.lifecycle.types.XmlDateDataType;

/**
 * Writes dates in the string forms of the XML schema date types, in the default time zone.
 */
public final class XmlDateUtils {

	private XmlDateUtils() {
	}

	/**
	 * For example 2024-05-31T14:30:00+02:00 (DATE_TIME), 2024-05-31 (DATE), 2024-05
	 * (YEAR_MONTH), 2024 (YEAR).
	 */
	public static String getXmlDateString(Date date, XmlDateDataType type) {
		ZonedDateTime time = date.toInstant().atZone(ZoneId.systemDefault());
		switch (type) {
		case DATE_TIME:
			return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(time);
		case YEAR_MONTH:
			return DateTimeFormatter.ofPattern("yyyy-MM").format(time);
		case YEAR:
			return DateTimeFormatter.ofPattern("yyyy").format(time);
		default:
			return DateTimeFormatter.ISO_LOCAL_DATE.format(time);
		}
	}
}
