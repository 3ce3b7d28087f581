/*
 * File metadata record whose ordering compares paths only, ignoring lastModified and size.
 */
package com.daldatix.deviceintegration.dataobjects

case class FileDetails(path: String, lastModified: Long, size: Long) extends Ordered[FileDetails]{
  override def compare(that: FileDetails): Int = {
    path.compareTo(that.path)
  }
}
