/*
 * Reads JSON settings from config/<folder> under the working directory. handleConf lists the .json
 * files only after dirHandler returns, so files that handler writes are passed on too, in no fixed
 * order.
 */
package ru.teldevia.casemod.api.config;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public class Conf {
    private static final Gson GSON = new Gson();

    /** Hands the folder config/<folder> (made when missing) to dirHandler, then each *.json file in it to fileHandler */
    public static void handleConf(Consumer<File> dirHandler, Consumer<File> fileHandler, String folder) {
        File dir = new File("config", folder);
        dir.mkdirs();
        dirHandler.accept(dir);

        File[] files = dir.listFiles((parent, name) -> name.endsWith(".json"));
        // listFiles gives null when the folder cannot be listed, such as when mkdirs failed.
        if (files != null) {
            for (File file : files) {
                fileHandler.accept(file);
            }
        }
    }

    public static <T> T deserObj(File file, Class<T> clazz) {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            // An empty file gives null. Malformed JSON throws Gson's unchecked
            // JsonSyntaxException, which passes through.
            return GSON.fromJson(reader, clazz);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
