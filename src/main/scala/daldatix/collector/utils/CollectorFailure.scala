package daldatix.collector.utils

/**
 * Why a collector step failed.
 */
case class CollectorFailure(message: String)
