// Stand-in for a fetched config snapshot handed to config listeners.
package config;

public class ConfigSnapshot {
}
