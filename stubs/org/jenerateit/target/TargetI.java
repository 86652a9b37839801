// Stand-in for the generator framework.
package org.jenerateit.target;

/** A target that a generator writes. */
public interface TargetI<T extends TargetDocumentI> {
}
