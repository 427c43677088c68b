/*
 * Stores each value as one file in a cache subdirectory, so a fresh instance from get reads what
 * an earlier one wrote. Strings are kept as UTF-8 bytes and Serializable values as Java
 * serialization bytes, so the getter used must match the put form used. Errors are never thrown:
 * writes log and give up, and reads return null.
 */
package com.zalmetor.app.common;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Key-value cache kept as files under the app's cache dir, so values last across screens and restarts. */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        // mkdirs does nothing when the directory already exists, so every get can call it.
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    private File file(String key) {
        // The file name is the key's String hash code in decimal, so the same key maps to the same
        // file across instances and restarts.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    private void write(String key, byte[] bytes) {
        try {
            Files.write(file(key).toPath(), bytes);
        } catch (IOException e) {
            LogUtils.e("ACache", e.toString());
        }
    }

    private byte[] read(String key) {
        try {
            File f = file(key);
            // A missing file reads as null, the same as a failed read, so callers cannot tell
            // absence from an I/O error.
            return f.exists() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public void put(String key, String value) {
        write(key, value.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String key, Serializable value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The stream is closed before toByteArray below, which flushes its buffered bytes into
        // out.
        try (ObjectOutputStream oos = new ObjectOutputStream(out)) {
            oos.writeObject(value);
        } catch (IOException e) {
            LogUtils.e("ACache", e.toString());
            return;
        }
        write(key, out.toByteArray());
    }

    public String getAsString(String key) {
        byte[] bytes = read(key);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public Object getAsObject(String key) {
        byte[] bytes = read(key);
        if (bytes == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public boolean remove(String key) {
        return file(key).delete();
    }
}
