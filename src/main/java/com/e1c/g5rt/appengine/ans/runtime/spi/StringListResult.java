package com.e1c.g5rt.appengine.ans.runtime.spi;

import java.util.Collections;
import java.util.List;

public final class StringListResult {

	/**
	 * Истинно, если этот результат представляет собой полный список записей без исключений. Ложь в ином случае.
	 */
	private final boolean complete;

	/**
	 * Список строковых значений
	 */
	private final List<String> values;

	/**
	 * EMPTY counts as complete; its list is Collections.emptyList(), which rejects additions.
	 */
	public final static StringListResult EMPTY = new StringListResult(Collections.emptyList(), true);


	/**
	 * Keeps the caller's list as is, unchecked and uncopied.
	 */
	public StringListResult(List<String> values, boolean complete) {
		this.values = values;
		this.complete = complete;
	}

	public List<String> getValues() {
		return values;
	}

	public boolean isComplete() {
		return complete;
	}
}
