// Stand-in for the myTarget SDK's ad engine listener: the same stand-in as app.engine.EngineListener.
package targetcore

typealias RewardedEvents = app.engine.EngineListener
