package ceb.fre.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps the French-Cebuano word list that the OtherRecords classes pass in, and lets a person look
 * a word up on the console, French to Cebuano or Cebuano to French.
 */
public class Menu {

    /** Each French headword with its Cebuano renderings, both in the order first loaded. */
    static final Map<String, List<String>> records = new LinkedHashMap<>();

    /** Keeps one pair. A pair already held is not added again. */
    public static void loadrecords(String french, String cebuano) {
        List<String> renderings = records.computeIfAbsent(french, key -> new ArrayList<>());
        if (!renderings.contains(cebuano)) {
            renderings.add(cebuano);
        }
    }

    /** Loads the whole word list, file by file. */
    static void load() {
        OtherRecords.check();
        OtherRecords1.check();
        OtherRecords2.check();
        OtherRecords3.check();
        OtherRecords4.check();
        OtherRecords5.check();
        OtherRecords6.check();
        OtherRecords7.check();
        OtherRecords8.check();
        OtherRecords9.check();
        OtherRecords10.check();
        OtherRecords11.check();
        OtherRecords12.check();
        OtherRecords13.check();
    }

    /**
     * Loads the list, then shows the menu until the user types 0 or the input ends. Input is read
     * and output written as UTF-8 whatever the machine's locale.
     */
    public static void main(String[] args) throws IOException {
        load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        while (true) {
            out.println("1 French - Cebuano");
            out.println("2 Cebuano - French");
            out.println("0 Quit");
            String choice = in.readLine();
            if (choice == null || choice.trim().equals("0")) {
                return;
            }
            choice = choice.trim();
            if (!choice.equals("1") && !choice.equals("2")) {
                continue;
            }
            out.println("Word:");
            String word = in.readLine();
            if (word == null) {
                return;
            }
            // Every headword and rendering in the list is lower case.
            word = word.trim().toLowerCase(Locale.ROOT);
            if (word.isEmpty()) {
                out.println("Please type a word.");
                continue;
            }
            List<String> found = new ArrayList<>();
            if (choice.equals("1")) {
                found = records.getOrDefault(word, found);
            } else {
                for (Map.Entry<String, List<String>> entry : records.entrySet()) {
                    if (entry.getValue().contains(word)) {
                        found.add(entry.getKey());
                    }
                }
            }
            if (found.isEmpty()) {
                out.println("No translation found for " + word);
            }
            for (String item : found) {
                out.println(item);
            }
        }
    }
}
