// Stand-in for the LevelPlay SDK's ad info.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
