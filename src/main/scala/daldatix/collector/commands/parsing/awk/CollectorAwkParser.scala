package daldatix.collector.commands.parsing.awk

import daldatix.collector.utils.CollectorFailure
import org.metricshub.jawk.Awk

import scala.util.Try

/**
 * Runs awk code over a text with Jawk and gives what the code printed.
 */
class CollectorAwkParser {
  def run(code: String, input: String): Either[CollectorFailure, String] =
    Try(new Awk().run(code, input)).toEither.left.map(e => CollectorFailure(s"awk failed: $e"))
}
