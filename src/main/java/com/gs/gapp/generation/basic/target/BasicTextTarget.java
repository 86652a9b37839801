package com.gs.gapp.generation.basic.target;

import com.gs.gapp.metamodel.basic.BasicMessage;
import com.gs.gapp.metamodel.basic.ModelElementI;
import com.gs.gapp.metamodel.basic.ModelValidatorI;
import com.gs.gapp.metamodel.basic.options.GenerationGroupOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;

import org.jenerateit.target.AbstractTextTarget;
import org.jenerateit.target.TargetDocumentI;
import org.jenerateit.target.TargetException;
import org.jenerateit.target.TargetI;
import org.jenerateit.target.TextTargetDocumentI;
import org.jenerateit.writer.WriterException;

/**
 * The base class of all text targets for the generators of the plugins used as the basis
 * for other generators that subclass this class.
 *
 * @param <V> the target document type 
 */
public abstract class BasicTextTarget<V extends TextTargetDocumentI> extends AbstractTextTarget<V> {

	/** A reference to the object that provides access to the generation group options */
	private GenerationGroupOptions generationGroupOptions = null;
	
	/**
	 * Reads a text resource and returns it as a string value.
	 * 
	 * @param inputStream the stream to read
	 * @return the stream as a string value
	 */
	public static String readResource(InputStream inputStream) {

		if (inputStream == null) {
			throw new NullPointerException("parameter 'inputStream' must not be null");
		}
		
		// Closing the reader also closes the given stream, so callers must not reuse it
		// afterwards. Bytes are always decoded as UTF-8, whatever the platform default.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));) {
			String line = null;
			StringBuilder stringBuilder = new StringBuilder(8192);

			while((line = reader.readLine()) != null) {
				// Every line, the last included, gets the platform separator appended, so original
				// line endings are not kept and text without a final newline gains one. An empty
				// stream yields an empty string.
				stringBuilder.append(line).append(System.getProperty("line.separator"));
			}

			return stringBuilder.toString();
		} catch (IOException e) {
			// IO failures are rethrown unchecked so callers need no throws clause.
			throw new WriterException("problem reading from the input stream '" + inputStream + "'", e);
		}
	}

	/**
	 * Reads a text resource and returns it as a string value.
	 * 
	 * @param resource the text resource to read
	 * @param clazz the class to which the resource is relative
	 * @return the resource as a text value
	 */
	public static String readResourceAsStream(String resource, Class<?> clazz) {
		// A missing resource makes getResourceAsStream return null, which surfaces here as the
		// NullPointerException from readResource. Paths without a leading slash are resolved
		// relative to the package of clazz.
		return readResource(clazz.getResourceAsStream(resource));
	}

	/**
	 * Returns the object that provides access to the generation group options.
	 *
	 * @return the generation group options
	 */
	public GenerationGroupOptions getGenerationGroupOptions() {
		// Created on first use and then reused for all option lookups.
		if (this.generationGroupOptions == null) {
			this.generationGroupOptions = new GenerationGroupOptions(this);
		}
		return this.generationGroupOptions;
	}

	/**
	 * Returns the target root folder for a generator run.
	 *
	 * @return the folder for the target root
	 */
	public String getTargetRoot() {
		return getGenerationGroupOptions().getTargetRoot();
	}

	/**
	 * Returns the target prefix for a given generator run.
	 *
	 * @return the target prefix
	 */
	public String getTargetPrefix() {
		return getGenerationGroupOptions().getTargetPrefix();
	}

	/**
	 * Returns the target prefix for test packages for a given generator run.
	 *
	 * @return the test packages prefix
	 */
	public String getTargetPrefixForTests() {
		return getGenerationGroupOptions().getTargetPrefixForTests();
	}
	
	@Override
	public CharSequence getLineBreakChars() {
		
		CharSequence lineBreakChars = getGenerationGroupOptions().getLineBreakChars();
		
		// A null or empty setting falls back to the inherited line break characters.
		return (lineBreakChars != null && lineBreakChars.length() > 0 ? lineBreakChars : super.getLineBreakChars());
	}

	/**
	 * Creates a target exception for an invalid target path
	 * that is caused by invalid characters and adds the error message.
	 *
	 * @param exc the exception 
	 * @param target the target in which the exception occurred
	 * @param modelElement the model element associated with the target exception
	 * @return the target exception
	 */
	protected TargetException createTargetException(URISyntaxException exc, TargetI<? extends TargetDocumentI> target, ModelElementI modelElement) {
		
		ModelValidatorI.Message message = BasicMessage.TARGET_FILE_PATH_CONTAINS_INVALID_CHARACTERS.getMessageBuilder().modelElement(modelElement).parameters(exc.getInput(), exc.getIndex()).build();
		// The error is recorded on this target before the exception is returned, so it is reported
		// even if the caller never throws it.
		this.addError(message.getMessage());
		return new TargetException(message.getMessage(), exc, target);
	}
}
