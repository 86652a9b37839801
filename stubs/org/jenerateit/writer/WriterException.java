// Stand-in for the generator framework.
package org.jenerateit.writer;

/** An error while writing. */
public class WriterException extends RuntimeException {

	public WriterException(String message, Throwable cause) {
		super(message, cause);
	}
}
