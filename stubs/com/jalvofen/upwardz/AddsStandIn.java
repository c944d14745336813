package com.jalvofen.upwardz;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the ad, rating, sign-in, achievement and leaderboard services a phone gives the
 * game behind Adds. Those services are not rebuilt here: each call is only logged, signing in only
 * sets a flag, and no ad is ever shown.
 */
public class AddsStandIn implements Adds {
	private boolean Signed_In;

	public void openURI(String URI) { Gdx.app.log("Adds", "openURI " + URI); }
	public void LoadInTheAddsAtStartOfGame() { Gdx.app.log("Adds", "LoadInTheAddsAtStartOfGame"); }
	public void displayInterstitial() { Gdx.app.log("Adds", "displayInterstitial"); }
	public void GameOverDisplayAdds() { Gdx.app.log("Adds", "GameOverDisplayAdds"); }

	public boolean AreWeShowingTheAdds() {
		Gdx.app.log("Adds", "AreWeShowingTheAdds");
		return false;
	}

	public void rateGame() { Gdx.app.log("Adds", "rateGame"); }

	public void signIn() {
		Gdx.app.log("Adds", "signIn");
		Signed_In = true;
	}

	public void signOut() {
		Gdx.app.log("Adds", "signOut");
		Signed_In = false;
	}

	public void UnlockAchevement(String achieve) { Gdx.app.log("Adds", "UnlockAchevement " + achieve); }
	public void submitScore(long HighScore) { Gdx.app.log("Adds", "submitScore " + HighScore); }
	public void showScores() { Gdx.app.log("Adds", "showScores"); }

	public boolean isSignedIn() {
		Gdx.app.log("Adds", "isSignedIn " + Signed_In);
		return Signed_In;
	}
}
