/*
 * Copies a file or a whole directory tree as a side effect of construction. For a directory, it
 * builds one new Copy per entry and extends the destination path by the entry's name, so the
 * recursion mirrors the source layout. Single files are streamed by the private copy method.
 */
package net.sf.alnotix.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class Copy {
    
    String src;
    String dest;
    File DEST;
    File SRC;
    
    public Copy(String src, String dest) {
        this.src = src;
        this.dest = dest;
        SRC = new File(src);
        DEST = new File(dest);
        // Only one missing level is created here, so the destination's parent must already exist.
        // An existing destination is reused, so copies merge into it.
        if (!DEST.exists()) {
	        if (SRC.isDirectory()) {
	            DEST.mkdir();
	        }
        }
        if (SRC.isFile()) {
            copy(SRC, DEST);
        } else if (SRC.isDirectory()) {
            for (File f : SRC.listFiles()) {
                new Copy(f.getAbsolutePath(), DEST.getAbsoluteFile() + "/" + f.getName());
            }
        }
    }
    
    /**
     * FileOutputStream truncates the destination, so existing content is replaced. Read and write
     * errors are rethrown as UncheckedIOException, and failures while closing are ignored.
     */
    private boolean copy(File source, File destination) {
        boolean result = false;
        FileInputStream sourceFile = null;
        FileOutputStream destinationFile = null;
        try {
            destination.createNewFile();
            sourceFile = new FileInputStream(source);
            destinationFile = new FileOutputStream(destination);
            // Lecture par segment de 0,5Mo 
            byte buffer[] = new byte[512 * 1024];
            int nbLecture;
            while ((nbLecture = sourceFile.read(buffer)) != -1) {
                // Only nbLecture bytes are written, so a short final read does not carry over
                // stale buffer data.
                destinationFile.write(buffer, 0, nbLecture);
            }
            result = true;
        } catch (FileNotFoundException f) {
            throw new UncheckedIOException(f);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {            
            try {
                sourceFile.close();
            } catch (Exception e) {}
            try {
                destinationFile.close();
            } catch (Exception e) {}
        }
        return result;
    }
}
