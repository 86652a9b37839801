// Stand-in for the generator framework.
package org.jenerateit.target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A target of text; the generator run fills its generation group's options and reads its errors. */
public abstract class AbstractTextTarget<V extends TextTargetDocumentI> implements TargetI<V> {

	private final Map<String, String> options = new HashMap<>();

	private final List<String> errors = new ArrayList<>();

	public Map<String, String> getOptions() {
		return options;
	}

	/** @return the platform line separator */
	public CharSequence getLineBreakChars() {
		return System.lineSeparator();
	}

	public void addError(String error) {
		errors.add(error);
	}

	public List<String> getErrors() {
		return errors;
	}
}
