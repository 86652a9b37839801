/*
 * Checks the static resource readers and the option-driven paths and errors of a text target,
 * using an empty anonymous subclass as the target. Expected line endings are the platform
 * separator, so the assertions hold on any operating system.
 */
package com.gs.gapp.generation.basic.target;

import static com.gs.gapp.generation.basic.target.BasicTextTarget.readResource;
import static com.gs.gapp.generation.basic.target.BasicTextTarget.readResourceAsStream;
import static com.gs.gapp.metamodel.basic.options.GenerationGroupOptions.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.List;

import org.jenerateit.target.TargetException;
import org.jenerateit.target.TextTargetDocumentI;
import org.jenerateit.writer.WriterException;
import org.junit.Test;

public class BasicTextTargetTest {

	private static final String SEPARATOR = System.lineSeparator();

	/**
	 * JUnit 4 builds a new test instance for each test method, so options and errors set in one
	 * test never reach another.
	 */
	private final BasicTextTarget<TextTargetDocumentI> target = new BasicTextTarget<>() {};

	@Test
	public void readResourceDecodesUtf8AndEndsEveryLine() {
		// The bytes decode back to the umlaut only as UTF-8; the CRLF becomes the platform
		// separator, and the last line gets one as well.
		assertEquals("\u00e4" + SEPARATOR + "b" + SEPARATOR, readResource(new ByteArrayInputStream("\u00e4\r\nb".getBytes(UTF_8))));
		// An empty stream has no lines, so no separator is added.
		assertEquals("", readResource(new ByteArrayInputStream(new byte[0])));
		assertThrows(NullPointerException.class, () -> readResource(null));
		// An IOException while reading must come out wrapped in a WriterException.
		assertThrows(WriterException.class, () -> readResource(new InputStream() {
			public int read() throws IOException {
				throw new IOException();
			}
		}));
	}

	@Test
	public void readResourceAsStreamReadsRelativeToThePackage() {
		// The name resolves next to the given class, so resource.txt must sit in this test's
		// package.
		assertEquals("text" + SEPARATOR, readResourceAsStream("resource.txt", getClass()));
		assertThrows(NullPointerException.class, () -> readResourceAsStream("missing.txt", getClass()));
	}

	@Test
	public void targetPathsComeFromTheGenerationGroupOptions() {
		target.getOptions().put(TARGET_ROOT, "gen");
		target.getOptions().put(TARGET_PREFIX, "com.example");
		target.getOptions().put(TARGET_PREFIX_FOR_TESTS, "com.example.test");
		assertEquals("gen", target.getTargetRoot());
		assertEquals("com.example", target.getTargetPrefix());
		assertEquals("com.example.test", target.getTargetPrefixForTests());
		// The options object is expected to be created once and then reused.
		assertSame(target.getGenerationGroupOptions(), target.getGenerationGroupOptions());
	}

	@Test
	public void lineBreakCharsFallBackToTheDefaultWhenUnsetOrEmpty() {
		assertEquals(SEPARATOR, target.getLineBreakChars());
		// An empty value counts as unset and also falls back.
		target.getOptions().put(LINE_BREAK_CHARS, "");
		assertEquals(SEPARATOR, target.getLineBreakChars());
		target.getOptions().put(LINE_BREAK_CHARS, "\r\n");
		assertEquals("\r\n", target.getLineBreakChars());
	}

	@Test
	public void createTargetExceptionRecordsTheErrorAndReturnsIt() {
		// The input and index 2 become the two message parameters.
		URISyntaxException cause = new URISyntaxException("my file.txt", "Illegal character in path", 2);
		TargetException exception = target.createTargetException(cause, target, () -> "Person");
		String text = "The target file path 'my file.txt' contains an invalid character at index 2.";
		assertEquals(text + " Model element: 'Person'.", exception.getMessage());
		assertSame(cause, exception.getCause());
		assertSame(target, exception.getTarget());
		// Exactly one call so far, so exactly one recorded message.
		assertEquals(List.of(exception.getMessage()), target.getErrors());
		// Without a model element the text ends after the index sentence.
		assertEquals(text, target.createTargetException(cause, target, null).getMessage());
	}
}
