package com.gs.gapp.metamodel.basic;

/**
 * An element of the model that a generator reads.
 */
public interface ModelElementI {

	/** @return the name of the element */
	String getName();
}
