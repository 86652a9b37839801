// Stand-in for the generator framework.
package org.jenerateit.target;

/** A document of text. */
public interface TextTargetDocumentI extends TargetDocumentI {
}
