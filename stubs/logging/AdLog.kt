// Stand-in for the myTarget SDK's debug log: the same stand-in as logging.AdLogger.
package logging

typealias AdLog = AdLogger
