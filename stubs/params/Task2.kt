// Stand-in for Koin's ParametersHolder under a new name: the parameters a definition receives.
package params

typealias Task2 = org.koin.core.parameter.ParametersHolder
