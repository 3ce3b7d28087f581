/*
 * Checks that zipping a folder stores each file, nested ones too, under its path relative to that
 * folder, leaves out the zip written inside it, and reports a failure to finish the archive as an
 * IOException.
 */
package com.daldatix.io

import java.io.IOException
import java.nio.file.{Files, Paths}
import java.util.zip.ZipFile

import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Assumptions.assumeTrue
import org.junit.jupiter.api.Test

import scala.jdk.CollectionConverters._

class ZipUtilsTest {

  @Test
  def zipsNestedFilesByRelativeNameAndLeavesOutTheZipItself(): Unit = {
    val dir = Files.createTempDirectory("zip")
    Files.createDirectories(dir.resolve("logs/old"))
    Files.write(dir.resolve("top.txt"), "top".getBytes)
    Files.write(dir.resolve("logs/old/a.log"), "nested".getBytes)
    val zipFile = dir.resolve("out.zip")

    ZipUtils.zipDirectory(dir, zipFile)

    val zip = new ZipFile(zipFile.toFile)
    assertEquals(Set("top.txt", "logs/old/a.log"), zip.entries().asScala.map(_.getName).toSet)
    assertEquals("nested", new String(zip.getInputStream(zip.getEntry("logs/old/a.log")).readAllBytes()))
    zip.close()
  }

  @Test
  def reportsAnArchiveThatCannotBeFinishedOnAFullDisk(): Unit = {
    // An empty folder writes nothing until close writes the central directory, which /dev/full refuses.
    val full = Paths.get("/dev/full")
    // Runs only where /dev/full exists and can be written; elsewhere the test is skipped.
    assumeTrue(Files.isWritable(full))

    assertThrows(classOf[IOException], () => ZipUtils.zipDirectory(Files.createTempDirectory("zip"), full))
  }
}
