// Stand-in for the generator framework.
package org.jenerateit.target;

/** A document that a target writes. */
public interface TargetDocumentI {
}
