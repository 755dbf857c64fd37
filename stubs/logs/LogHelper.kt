// Stand-in for the media player's log helper: the same stand-in as logging.Logs.
package logs

typealias LogHelper = logging.Logs
