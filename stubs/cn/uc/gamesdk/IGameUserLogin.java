// Stand-in for UC's game SDK (a sign-in service, not part of this project): no UI, it answers from
// its own state.
package cn.uc.gamesdk;

/** Checks a game account's user name and password. */
public interface IGameUserLogin {
	GameUserLoginResult process(String userName, String passWord);
}
