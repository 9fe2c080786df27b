package org.priledor.beans.dmp;

/**
 * IDs of topics, headings and fields begin with the ID of their plan or plan definition (the
 * container) followed by a slash, e.g. "plan-1/budget/cost".
 */
public final class DmpIDUtils {

	private static final char SEPARATOR = '/';

	private DmpIDUtils() {
	}

	/**
	 * The container ID of a container is its own ID.
	 */
	public static String getContainerID(String id) {
		int end = id.indexOf(SEPARATOR);
		return end < 0 ? id : id.substring(0, end);
	}

}
