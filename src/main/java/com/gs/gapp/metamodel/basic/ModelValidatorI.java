package com.gs.gapp.metamodel.basic;

/**
 * Validates a model and reports what it finds as messages.
 */
public interface ModelValidatorI {

	/** A message about the model. */
	interface Message {

		String getMessage();
	}
}
