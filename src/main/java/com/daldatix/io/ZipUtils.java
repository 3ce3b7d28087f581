/*
 * Writes every file under a directory tree into one zip archive. zipDirectory opens the output
 * stream and hands the root to addEntry, which walks directories depth-first and writes each file
 * as an entry named by its path relative to the root. The zip file itself is skipped, so the
 * archive may be written inside the directory being zipped.
 */
package com.daldatix.io;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZipUtils {
	
	private static final Logger logger = LoggerFactory.getLogger(ZipUtils.class);
	
	public static void zipDirectory(Path dir, Path zipFile) throws IOException {
		logger.debug("zipping directory: " + dir + " to zip: " + zipFile);
		
		ZipOutputStream zip = null;
		try {
			zip = new ZipOutputStream(new FileOutputStream(zipFile.toFile()));
			addEntry(zip, dir, zipFile, dir);
			// close writes the central directory; its failure must reach the caller
			zip.close();
			
		} finally {
			// On success the stream is already closed by this point; this call matters only when
			// an exception left it open.
			IOUtils.closeQuietly(zip);
		}
	}

	private static void addEntry(ZipOutputStream zip, Path startDir, Path zipFile, Path file) 
			throws IOException {
		
		if (Files.isDirectory(file)) {
			// recurse
			DirectoryStream<Path> children = Files.newDirectoryStream(file);
			
			try {
				for (Path child : children) {
					addEntry(zip, startDir, zipFile, child);
				}
			} finally {
				children.close();
			}
			
		} else if (!file.equals(zipFile)) {
			logger.debug("adding to zip: " + zipFile + " file: " + file);
			// Entry names are relative to the root and always use '/', as zip entries require; for
			// example, a\b.txt under the root on Windows becomes a/b.txt.
			ZipEntry ze = new ZipEntry(startDir.relativize(file).toString().replace(file.getFileSystem().getSeparator(), "/"));
			zip.putNextEntry(ze);
			Files.copy(file, zip);
			zip.closeEntry();
		}
		
	}
}
