package com.gs.gapp.metamodel.basic;

/**
 * The messages of the basic generators, each holding its text.
 */
public enum BasicMessage {

	/** Parameters: the target file path and the index of the invalid character. */
	TARGET_FILE_PATH_CONTAINS_INVALID_CHARACTERS("The target file path '%s' contains an invalid character at index %s."),
	;

	private final String text;

	BasicMessage(String text) {
		this.text = text;
	}

	public MessageBuilder getMessageBuilder() {
		return new MessageBuilder(this.text);
	}

	/**
	 * Builds a message from a text, its parameters and the model element it is about.
	 */
	public static class MessageBuilder {

		private final String text;
		private ModelElementI modelElement;
		private Object[] parameters = {};

		private MessageBuilder(String text) {
			this.text = text;
		}

		public MessageBuilder modelElement(ModelElementI modelElement) {
			this.modelElement = modelElement;
			return this;
		}

		public MessageBuilder parameters(Object... parameters) {
			this.parameters = parameters;
			return this;
		}

		/** @return the message, naming the model element when one was given */
		public ModelValidatorI.Message build() {
			String message = String.format(text, parameters)
					+ (modelElement == null ? "" : " Model element: '" + modelElement.getName() + "'.");
			return () -> message;
		}
	}
}
