/*
 * Plain record of a disk's identifier, name, state text and health flag.
 */
package com.daldatix.dataobjects

case class PhysicalDisk(diskId: String, name: String, state: String, isHealthy: Boolean)
