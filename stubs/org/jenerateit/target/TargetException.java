// Stand-in for the generator framework.
package org.jenerateit.target;

/** An error of a target. */
public class TargetException extends RuntimeException {

	private final TargetI<?> target;

	public TargetException(String message, Throwable cause, TargetI<?> target) {
		super(message, cause);
		this.target = target;
	}

	public TargetI<?> getTarget() {
		return target;
	}
}
