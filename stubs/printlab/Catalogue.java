/*
 * Stand-in for the print lab's server (the SOAP service adb.asmx and the upload page), which can't be had:
 * see PrintLabServer. This class reads the lab's catalogue, printlab/catalogue.txt on the class path.
 */
package printlab;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The data file: "[section]" lines, then "key = value" lines or records of fields split by "|". */
final class Catalogue {

    private final Map<String, List<String>> sections = new LinkedHashMap<>();

    static Catalogue load() {
        try (InputStream in = Catalogue.class.getResourceAsStream("catalogue.txt")) {
            if (in == null) {
                throw new IllegalStateException("printlab/catalogue.txt is not on the class path");
            }
            Catalogue catalogue = new Catalogue();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            List<String> lines = null;
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (line.startsWith("[") && line.endsWith("]")) {
                    lines = new ArrayList<>();
                    catalogue.sections.put(line.substring(1, line.length() - 1), lines);
                } else if (lines != null) {
                    lines.add(line);
                }
            }
            return catalogue;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The "key = value" lines of a section, in file order. */
    Map<String, String> entries(String section) {
        Map<String, String> entries = new LinkedHashMap<>();
        for (String line : lines(section)) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                entries.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        return entries;
    }

    String value(String section, String key) {
        String value = entries(section).get(key);
        if (value == null) {
            throw new IllegalStateException("catalogue: no " + key + " in [" + section + "]");
        }
        return value;
    }

    /** The records of a section, each split by "|" into trimmed fields. */
    List<String[]> records(String section) {
        List<String[]> records = new ArrayList<>();
        for (String line : lines(section)) {
            String[] fields = line.split("\\|", -1);
            for (int i = 0; i < fields.length; i++) {
                fields[i] = fields[i].trim();
            }
            records.add(fields);
        }
        return records;
    }

    /** The first record whose field at column equals value (ignoring case), or null. */
    String[] record(String section, int column, String value) {
        for (String[] fields : records(section)) {
            if (value != null && fields[column].equalsIgnoreCase(value.trim())) {
                return fields;
            }
        }
        return null;
    }

    private List<String> lines(String section) {
        List<String> lines = sections.get(section);
        return lines == null ? new ArrayList<>() : lines;
    }
}
