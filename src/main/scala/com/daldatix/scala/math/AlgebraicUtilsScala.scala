package com.daldatix.scala.math

/**
 * Binary size multipliers, as devices print df-style sizes: "1.5G" is 1.5 * Giga() bytes.
 */
object AlgebraicUtilsScala {
  def Kilo(): Long = 1024L
  def Mega(): Long = Kilo() * 1024L
  def Giga(): Long = Mega() * 1024L
  def Tera(): Long = Giga() * 1024L
}
