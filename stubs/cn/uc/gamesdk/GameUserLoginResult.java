// Stand-in for UC's game SDK (a sign-in service, not part of this project): no UI, it answers from
// its own state.
package cn.uc.gamesdk;

public class GameUserLoginResult {
	public void setLoginResult(int loginResult) {
	}

	public void setSid(String sid) {
	}
}
