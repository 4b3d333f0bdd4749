// Stand-in for UC's game SDK (a sign-in service, not part of this project): no UI, it answers from
// its own state.
package cn.uc.gamesdk;

public class GameUserLoginResult {
	int loginResult;
	String sid;

	public void setLoginResult(int loginResult) {
		this.loginResult = loginResult;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}
}
