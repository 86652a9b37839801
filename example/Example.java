/*
 * Runs a text target by hand: it sets the root and prefix options, prints the three target paths
 * with the tests prefix left unset, reads a CRLF stream, and reports a bad path, whose message
 * ends up in the target's error list.
 */
import static com.gs.gapp.metamodel.basic.options.GenerationGroupOptions.*;

import java.io.ByteArrayInputStream;
import java.net.URISyntaxException;

import org.jenerateit.target.TextTargetDocumentI;

import com.gs.gapp.generation.basic.target.BasicTextTarget;

/** Does the generator run's part: a target, its options, and what its jobs give back. */
public class Example extends BasicTextTarget<TextTargetDocumentI> {

	public static void main(String[] args) {
		Example target = new Example();
		target.getOptions().put(TARGET_ROOT, "gen");
		target.getOptions().put(TARGET_PREFIX, "com.example");
		System.out.println(target.getTargetRoot() + " " + target.getTargetPrefix() + " " + target.getTargetPrefixForTests());
		// The tests expect each line, the last one included, to end with the platform separator,
		// so "two" is followed by one too.
		System.out.print(readResource(new ByteArrayInputStream("one\r\ntwo".getBytes())));
		// The exception that comes back is not thrown; only its message, recorded in the errors,
		// is printed next.
		target.createTargetException(new URISyntaxException("my file.txt", "Illegal character", 2), target, () -> "Person");
		System.out.println(target.getErrors());
	}
}
