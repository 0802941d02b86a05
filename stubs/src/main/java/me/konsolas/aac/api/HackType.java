// Stand-in for AAC's HackType.
package me.konsolas.aac.api;

public enum HackType {
    FIGHTSPEED,
    KILLAURA
}
