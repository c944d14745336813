/*
 * Declares the ad, link, rating, sign-in, achievement and score calls that the game makes, leaving
 * every body to an implementing class.
 */
package com.jalvofen.upwardz;

public interface Adds {
	public void openURI(String URI);
	public void LoadInTheAddsAtStartOfGame();
	public void displayInterstitial();
	public void GameOverDisplayAdds();
	public boolean AreWeShowingTheAdds();
	public void rateGame();
	
	public void signIn();
    public void signOut();
    public void UnlockAchevement(String achieve);
    public void submitScore(long HighScore);
    public void showScores();
    
    public boolean isSignedIn();
    

}
