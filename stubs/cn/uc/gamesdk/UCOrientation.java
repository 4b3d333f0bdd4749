// Stand-in for UC's game SDK (a sign-in service, not part of this project): no UI, it answers from
// its own state.
package cn.uc.gamesdk;

public enum UCOrientation {
	LANDSCAPE
}
