/*
 * Runs the console program on scripted input and compares all it prints with expected text, and
 * checks the loaded word list directly. Tests may run in any order: records is static, but load
 * skips pairs already held, so loading again leaves it unchanged.
 */
package ceb.fre.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class MenuTest {

    private static final String MENU = "1 French - Cebuano\n2 Cebuano - French\n0 Quit\n";

    /** Runs the program on the given input and returns all that it printed. */
    private static String run(String input) throws Exception {
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        // The output stream must be set before main runs, because main wraps System.out once at
        // start.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Menu.main(new String[0]);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        // Normalising line separators lets the expected strings use "\n" on every platform.
        return printed.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
    }

    @Test
    public void loadKeepsEachPairOnceInTheOrderFirstPassed() {
        Menu.load();
        List<String> dans = Menu.records.get("dans");
        assertEquals(25, dans.size());
        // Equal sizes mean no rendering of "dans" repeats.
        assertEquals(25, new HashSet<>(dans).size());
        assertEquals(List.of("sa ting-init", "nga", "ting-init"), Menu.records.get("été"));
    }

    @Test
    public void frenchToCebuanoTrimsAndLowerCasesTheWord() throws Exception {
        // "  Été " becomes "été" through trim and root-locale lower-casing.
        String printed = run("1\n  Été \n0\n");
        assertEquals(MENU + "Word:\nsa ting-init\nnga\nting-init\n" + MENU, printed);
    }

    @Test
    public void cebuanoToFrenchListsEveryHeadwordWithThatRendering() throws Exception {
        String printed = run("2\nkaron\n0\n");
        // Headwords come out in load order, because the search walks the LinkedHashMap.
        assertEquals(MENU + "Word:\ncadeau\ndon\nplus tard\nactuel\nactuellement\naujourd'hui\n"
                + "aussitôt\nbientôt\nde nos jours\ndésormais\ndorénavant\nen ce moment\nmaintenant\nprésent\n"
                + "présenter\ntôt\n" + MENU, printed);
    }

    @Test
    public void otherChoicesEmptyAndUnknownWordsShowTheMenuAgainUntilInputEnds() throws Exception {
        // "9" just redraws the menu, an empty word is rejected, and after "xyz" readLine returns
        // null and main returns.
        String printed = run("9\n1\n\n2\nxyz\n");
        assertEquals(MENU + MENU + "Word:\nPlease type a word.\n" + MENU
                + "Word:\nNo translation found for xyz\n" + MENU, printed);
    }
}
