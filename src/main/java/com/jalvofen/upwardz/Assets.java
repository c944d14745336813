/*
 * Loads one texture atlas through an AssetManager and exposes its images through one shared
 * instance, whose inner holder objects carry named regions and frame animations. init must run
 * before any holder field is read: it queues the atlas, blocks until it is loaded, sets linear
 * filtering on every page texture and builds each holder from that same atlas. Sprite classes then
 * read fields such as Assets.instance.TheButtons_And_Menus.Three_Blocks. dispose releases the
 * manager and the atlas that every region points into.
 */
package com.jalvofen.upwardz;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public class Assets implements Disposable, AssetErrorListener{
	
	/**
	 * Created when the class loads; with the private constructor this is the only Assets object,
	 * so all callers share the same holders.
	 */
	public static final Assets instance = new Assets();
	/**
	 * Kept from init so dispose can release everything the manager loaded.
	 */
	private AssetManager assetManager;
		
	/**
	 * These holders stay null until init assigns them, and sprite classes read them directly.
	 */
	Buttons_And_Menus TheButtons_And_Menus;
	Runing Running_Man;
	JetPackRunning The_Jet_Pack_Running;
	Idle Being_Idle;
	Dizzy The_Dizzy;
	PuffOfSmoke The_Puff_Of_Smoke;
	MakeBox The_Make_Box;
	Blood1 The_Blood1;
	BloodMiddle The_Blood_Middle;
	BlueFlame The_Blue_Flame;
	Key The_Key;
	Coins Rotating_Coin;
	
	private Assets(){}		//prevent Instance Creation
	
	
	/**
	 * Uses the caller's manager rather than creating one, so that manager owns the atlas and is
	 * the one released by dispose.
	 */
	public void init(AssetManager assetManager){
		this.assetManager=assetManager;
		// load only queues the atlas; nothing can be fetched until the manager finishes it.
		assetManager.load("pics.pack", TextureAtlas.class);
        assetManager.finishLoading();                   	 // Blocks until the atlas is loaded
		
        // get works here only because finishLoading has already completed the queued load; called
        // before that, get throws because the asset is not loaded yet.
        TextureAtlas atlas = assetManager.get("pics.pack",TextureAtlas.class);
        
        // Linear filtering for both minification and magnification on each atlas page, so sprites
        // drawn at other than their packed size are smoothed rather than blocky; every holder
        // shares these textures.
        for(Texture t: atlas.getTextures())
                t.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                        
        // Each holder only looks up names in the same atlas, so the order of these constructions
        // does not matter.
        TheButtons_And_Menus=new Buttons_And_Menus(atlas);
        Running_Man= new Runing(atlas);										//Men run
        The_Dizzy =new Dizzy(atlas);										//Men are dizzy
        The_Jet_Pack_Running= new JetPackRunning(atlas);					//Men run with jet pack
        Being_Idle =new Idle(atlas);										//Men are idle
       
        The_Puff_Of_Smoke= new PuffOfSmoke(atlas);							//Smoke
        The_Make_Box= new MakeBox(atlas);									//Box spawn
        
        The_Blood1=new Blood1(atlas);										//Blood Type1
        The_Blood_Middle=new BloodMiddle(atlas);							//Blood Type2
        
        The_Blue_Flame=new BlueFlame(atlas);								//Blue Flame
        
        
        The_Key = new Key(atlas);									//Key
        
        Rotating_Coin= new Coins(atlas);							//Coin
                
	}
	
	/**
	 * Inner non-static class, so it can only be created through an Assets object; it looks up
	 * every still image once, by region name, into final fields. findRegion gives null for a name
	 * the atlas lacks, and that null only surfaces when the field is drawn or measured.
	 */
	public class Buttons_And_Menus{
		
		public final TextureAtlas.AtlasRegion Next,Help,Back,Start_On,Start_Off,Leaders;
		
		public final TextureAtlas.AtlasRegion Floor_Cream, Floor_Purple,
			Block_Wood,Block_Snow,Block_Purple,Block_Brown,Block_Stone,Block_Steel,Block_Green,
			Floor_Ice,Tree_Trunk,Tree_Branch_Left,Tree_Branch_Right,Ice_Block,Snow_Big_Block,Red_House,Green_House,
			Three_Lives, Two_lives, One_lives, Girder, Small_Spikes,Step_Up,Red_Mushroom_Top,Red_Mushroom_Bottom,
			White_Mushroom_Top, White_Mushroom_Bottom,Ground_Green_Big_Block,Floor_Green,Spring_Up,Spring_Down,
			Cane, Cokies,Floor_Cake,Block_Cake,Ice_Cube, Three_Blocks,One_Big_Block, Blue_Lazor, Lazor_Up, Lazor_Down,
			Large_Rock;
		
		public final TextureAtlas.AtlasRegion The_Star,Zero_Stars,One_Stars,Two_Stars,Three_Stars, Floating_Bar,Time, Men,
				Floor,Bottom_Bar,
				Brick_Draw,Brick_Rub,
				Red_Man, Teeth, Green_Key,Blue_Key,Red_Key,Gold_Key,
				Door_Open, Door_Closed,
				Jet_Pack_Right,Jet_Pack_Left,House,
				Flame1,Flame2,
				Hud_Blue_On, Hud_Blue_Off,Hud_Green_On,Hud_Green_Off,Hud_Red_On,Hud_Red_Off,Hud_Yellow_On,Hud_Yellow_Off;
			
		
		/**
		 * Region names are matched exactly and case-sensitively, so mixed-case names such as
		 * keyRed and keyYellow must keep their case.
		 */
		public Buttons_And_Menus(TextureAtlas atlas){
			Next=atlas.findRegion("next");
			Help=atlas.findRegion("help");
			Back=atlas.findRegion("back");
			Start_On=atlas.findRegion("starton");
			Start_Off=atlas.findRegion("startoff");
			Leaders=atlas.findRegion("leaders");
			
			Floor_Cream=atlas.findRegion("floorcream");
			Floor_Purple=atlas.findRegion("floorpurple");
			
			
			Block_Wood=atlas.findRegion("blockwood");
			Block_Snow=atlas.findRegion("blocksnow");
			Block_Purple=atlas.findRegion("blockpurple");
			Block_Brown=atlas.findRegion("blockbrown");
			Block_Stone=atlas.findRegion("blockstone");
			Block_Steel=atlas.findRegion("blocksteel");
			Block_Green=atlas.findRegion("blockgreen");
			
			Floor_Ice=atlas.findRegion("icefloor");
			
			
			Tree_Trunk=atlas.findRegion("treetrunk");
			Tree_Branch_Left=atlas.findRegion("banchleft");
			Tree_Branch_Right=atlas.findRegion("branchright");
			
			Ice_Block=atlas.findRegion("iceblock");
			Snow_Big_Block=atlas.findRegion("snowbigblock");
			
			Red_House=atlas.findRegion("redhouse");
			Green_House=atlas.findRegion("greenhouse");
			
			Three_Lives=atlas.findRegion("threelives");
			Two_lives=atlas.findRegion("twolives");
			One_lives=atlas.findRegion("onelives");
			
			Girder=atlas.findRegion("girder");
			
			Small_Spikes=atlas.findRegion("spikessmall");
			Step_Up=atlas.findRegion("stepup");
			
			
			Red_Mushroom_Top=atlas.findRegion("mushtop2");
			Red_Mushroom_Bottom=atlas.findRegion("mushbottom2");
			
			
			White_Mushroom_Top=atlas.findRegion("mushtop1");
			White_Mushroom_Bottom=atlas.findRegion("mushbottom1");
			
								
			Ground_Green_Big_Block=atlas.findRegion("greenblockfloor");
			Floor_Green=atlas.findRegion("floorgrass");
			
			
			Spring_Up=atlas.findRegion("springup");
			Spring_Down=atlas.findRegion("springdown");
			Cane=atlas.findRegion("cane");
			Cokies=atlas.findRegion("cookie");
			Floor_Cake=atlas.findRegion("sweetfloor");
			Block_Cake=atlas.findRegion("blockcake");
			Ice_Cube=atlas.findRegion("ice");
			
			
			Three_Blocks=atlas.findRegion("threeblocks");									
			One_Big_Block=atlas.findRegion("oneblockbig");
			
			Blue_Lazor=atlas.findRegion("lazorblue");
		 	Lazor_Up =atlas.findRegion("lazorbottom");
		 	Lazor_Down=atlas.findRegion("lazortop");
		 	
		 	Large_Rock=atlas.findRegion("rocklarge");
						
			The_Star=atlas.findRegion("star");
			Zero_Stars=atlas.findRegion("zerostars");
			One_Stars=atlas.findRegion("onestars");
			Two_Stars=atlas.findRegion("twostars");
			Three_Stars=atlas.findRegion("threestars");
			
			Floating_Bar=atlas.findRegion("floatingbar");
			Time=atlas.findRegion("time");
			Men=atlas.findRegion("men");			
		
			Floor=atlas.findRegion("floor");
			Bottom_Bar=atlas.findRegion("bottombar");
			
			Brick_Draw=atlas.findRegion("brickdraw");
			Brick_Rub=atlas.findRegion("brickrub");
			Red_Man=atlas.findRegion("red_man");
			
			Teeth=atlas.findRegion("spikes");
			
			Green_Key=atlas.findRegion("keygreen");
			Blue_Key=atlas.findRegion("keyblue");
			Red_Key=atlas.findRegion("keyRed");
			Gold_Key=atlas.findRegion("keyYellow");
			
			Door_Open=atlas.findRegion("dooropen");
			Door_Closed=atlas.findRegion("doorclosed");
			
			Jet_Pack_Right=atlas.findRegion("jet1right");
			Jet_Pack_Left=atlas.findRegion("jet1left");
			House=atlas.findRegion("house1");
			
			Flame1=atlas.findRegion("flame1");
			Flame2=atlas.findRegion("flame2");
			
			Hud_Blue_On=atlas.findRegion("hudblueon");
			Hud_Blue_Off=atlas.findRegion("hudblueoff");
			
			Hud_Green_On=atlas.findRegion("hudgreenon");
			Hud_Green_Off=atlas.findRegion("hudgreenoff");
			
			Hud_Red_On=atlas.findRegion("hudredon");
			Hud_Red_Off=atlas.findRegion("hudredoff");
			
			Hud_Yellow_On=atlas.findRegion("hudyellowon");
			Hud_Yellow_Off=atlas.findRegion("hudyellowoff");
		}
	}
		
	/* Red Man */
		
		public class Runing{
			public final Animation Run;
			public Runing(TextureAtlas atlas){
				Array<TextureAtlas.AtlasRegion> Regions = atlas.findRegions("run");
				// findRegions gathers every region named run, in atlas index order, as the frames;
				// at 0.11111111 s each, about nine frames play per second, so nine frames loop
				// once a second.
				Run = new Animation(0.11111111f, Regions, Animation.PlayMode.LOOP);
				
			}
		
		}
		
		public class JetPackRunning{
			public final Animation Jet;
			public JetPackRunning(TextureAtlas atlas){
				Array<TextureAtlas.AtlasRegion> Regions = atlas.findRegions("RunPack");
				// Same timing as the run loop, about nine frames a second, so switching between
				// the two keeps the same pace.
				Jet = new Animation(0.11111111f, Regions, Animation.PlayMode.LOOP);
				
			}
		}
		
		public class Idle{
			public final Animation Nothing;
			public Idle(TextureAtlas atlas){
				Array<TextureAtlas.AtlasRegion> Regions = atlas.findRegions("idle");
				// Half a second per frame, two frames a second, far slower than the run loops.
				Nothing = new Animation(0.5f,Regions, Animation.PlayMode.LOOP);
			}
		}
		
		
		public class Dizzy{
			public final Animation Being_Dizzy;
			public Dizzy(TextureAtlas atlas){
				Array<TextureAtlas.AtlasRegion> Regions = atlas.findRegions("d");
				// 0.2 s per frame is five frames a second; in LOOP mode it wraps to the first
				// frame after the last.
				Being_Dizzy = new Animation(0.2f, Regions, Animation.PlayMode.LOOP);
			}
		}
	
	public class BlueFlame{
			public final Animation Flame; 
			public BlueFlame(TextureAtlas atlas){
				Array<TextureAtlas.AtlasRegion> Regions = atlas.findRegions("f");
				// 0.04 s per frame is 25 frames a second; six frames, for example, would repeat
				// every 0.24 s.
				Flame = new Animation(0.04f, Regions, Animation.PlayMode.LOOP);
			}	
			
	}
	
	public class InvaderExplosion{
		public final Animation Fire;
		public InvaderExplosion(TextureAtlas atlas){
			Array<TextureAtlas.AtlasRegion> Regions = atlas.findRegions("FireballExplosion6");
			// NORMAL plays once: past the last frame getKeyFrame keeps returning the final one. At
			// 1/60 s per frame, ten frames finish in about 0.17 s.
			Fire 	=	new Animation(1 / 60f, Regions, Animation.PlayMode.NORMAL);
			
		}
	}
	
	public class Coins{
		public final Animation Coin;
		public Coins(TextureAtlas atlas){
			Array<TextureAtlas.AtlasRegion> Regions = atlas.findRegions("coin");
			// A third of a second per frame; with six frames, for example, the coin turns once
			// every two seconds. BonusStars draws its coins from this animation.
			Coin 	=	new Animation(1 / 3f, Regions, Animation.PlayMode.LOOP);
			
		}
	}
	
	public class PuffOfSmoke{
		public final Animation Puff;
		public PuffOfSmoke(TextureAtlas atlas){
			Array<TextureAtlas.AtlasRegion> Regions = atlas.findRegions("ToonExplosion1");
			// Plays once at 25 frames a second and then holds its last frame, so replaying it
			// needs its time reset to zero.
			Puff = new Animation(0.04f, Regions, Animation.PlayMode.NORMAL);
		}
	}
	
	public class MakeBox{
		public final Animation Spawn;
		public MakeBox(TextureAtlas atlas){
			Array<TextureAtlas.AtlasRegion> Regions = atlas.findRegions("o");
			// Same one-shot 25-frames-a-second timing as the smoke puff; isAnimationFinished on
			// the caller's time tells when it has ended.
			Spawn = new Animation(0.04f, Regions, Animation.PlayMode.NORMAL);
		}
	}
	
	public class Blood1{
		public final Animation Blood;
		public Blood1(TextureAtlas atlas){
			Array<TextureAtlas.AtlasRegion> Regions = atlas.findRegions("Blood-3");
			Blood = new Animation(0.04f, Regions, Animation.PlayMode.NORMAL);
		}
	}
	
	public class BloodMiddle{
		public final Animation Blood;
		public BloodMiddle(TextureAtlas atlas){
			Array<TextureAtlas.AtlasRegion> Regions = atlas.findRegions("Blood-12");
			Blood = new Animation(0.04f, Regions, Animation.PlayMode.NORMAL);
		}
	}
	
	public class Key{
		public final Animation Got_Key;
		public Key(TextureAtlas atlas){
			Array<TextureAtlas.AtlasRegion> Regions = atlas.findRegions("b");
			Got_Key = new Animation(0.04f, Regions, Animation.PlayMode.NORMAL);
		}
	}
		
	
	@Override
	public void dispose() {
		// Disposing the manager unloads the atlas and its textures, so the regions and animations
		// still held in the holders refer to released textures afterwards.
		assetManager.dispose();
	}


	/**
	 * Callback from AssetErrorListener; its body is empty, so an error passed here changes
	 * nothing.
	 */
	@Override
	public void error(AssetDescriptor asset, Throwable throwable) {
		
	}
}
