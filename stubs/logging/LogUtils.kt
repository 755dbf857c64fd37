// Stand-in for an internal class of the myTarget SDK: logs a message with the error appended.
// The same class as logging.LogHelper, under this name.
package logging

typealias LogUtils = logging.LogHelper
