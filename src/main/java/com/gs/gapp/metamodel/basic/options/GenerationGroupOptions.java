package com.gs.gapp.metamodel.basic.options;

import java.util.Map;

import org.jenerateit.target.AbstractTextTarget;

/**
 * The options of the generation group that a target runs in; an option that is not set gives null.
 */
public class GenerationGroupOptions {

	public static final String TARGET_ROOT = "target.root";
	public static final String TARGET_PREFIX = "target.prefix";
	public static final String TARGET_PREFIX_FOR_TESTS = "target.prefix.tests";
	public static final String LINE_BREAK_CHARS = "line.break.chars";

	private final Map<String, String> options;

	public GenerationGroupOptions(AbstractTextTarget<?> target) {
		this.options = target.getOptions();
	}

	public String getTargetRoot() {
		return options.get(TARGET_ROOT);
	}

	public String getTargetPrefix() {
		return options.get(TARGET_PREFIX);
	}

	public String getTargetPrefixForTests() {
		return options.get(TARGET_PREFIX_FOR_TESTS);
	}

	public String getLineBreakChars() {
		return options.get(LINE_BREAK_CHARS);
	}
}
