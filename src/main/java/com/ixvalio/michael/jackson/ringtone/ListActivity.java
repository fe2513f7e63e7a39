package com.ixvalio.michael.jackson.ringtone;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * One screen that pages through 15 entries indexed by IsBack (0..14). Pages 0-12 pair a song with
 * a wallpaper image. Pages 13 and 14 are message tones with no image.
 */
public class ListActivity extends Activity {
	
	MediaPlayer mp = new MediaPlayer();
	private ViewFlipper vf;
	private float lastX;
	/**
	 * This is the current page. onTouchEvent keeps it in 0..14. SOUND, WALL and next() each branch
	 * on it, so a new page needs a case in all three.
	 */
	Integer IsBack = 0;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);

		//GOOGLE ADMOB ÜZERİNDE EDİTLE =)
		LinearLayout layout = (LinearLayout) this.findViewById(R.id.reklam);
		AdView adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		layout.addView(adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
		//GOOGLE ADMOB ÜZERİNDE EDİTLE =)
		
		
		final Button wallpaper = (Button) findViewById(R.id.Button01);
		Button sound = (Button) findViewById(R.id.button1);
		sound.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				// The toast is shown first because SOUND runs on this thread and copies the whole
				// file before it returns.
				Toast.makeText(getApplicationContext(),
		                "PLEASE WAIT..",
		                Toast.LENGTH_SHORT).show();
				SOUND();
			}
		});
		wallpaper.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				Toast.makeText(getApplicationContext(),
		                "PLEASE WAIT..",
		                Toast.LENGTH_SHORT).show();
				WALL();
			}
		});
		
		// This releases and replaces the player built at the field. Only this first player loops
		// through the listener below. Players made in next() get no listener and play once.
		mp.release();
		mp = MediaPlayer.create(this, R.raw.thriller);
		mp.start();
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		    @Override
		    public void onCompletion(MediaPlayer mp) {
		       mp.start();
		    }
		});
	}
//ÇALINAN SESE GÖRE AYRI İŞLEM =)
public void SOUND(){
	// Pages 0-12 call saveas with 0, which sets the phone ringtone. Pages 13 and 14 call it with
	// 1, which sets the notification sound.
	if(IsBack.equals(0)){
		if(saveas(R.raw.thriller,"Thriller",0)){
			Toast.makeText(this, "The sound was set as ringtone!",
			        Toast.LENGTH_LONG).show();	
		}
	}
	if(IsBack.equals(1)){
		if(saveas(R.raw.blackorwhite,"Black Or White",0)){
			Toast.makeText(this, "The sound was set as ringtone!",
			        Toast.LENGTH_LONG).show();	
		}
	}
	if(IsBack.equals(2)){
		if(saveas(R.raw.dontstoptillgetenough,"Don't stop til..",0)){
			Toast.makeText(this, "The sound was set as ringtone!",
			        Toast.LENGTH_LONG).show();	
		}
	}
	if(IsBack.equals(3)){
		if(saveas(R.raw.bad,"Bad",0)){
			Toast.makeText(this, "The sound was set as ringtone!",
			        Toast.LENGTH_LONG).show();	
		}
	}
	if(IsBack.equals(4)){
		if(saveas(R.raw.giveintome,"Give in to me",0)){
			Toast.makeText(this, "The sound was set as ringtone!",
			        Toast.LENGTH_LONG).show();	
		}
	}
	if(IsBack.equals(5)){
		if(saveas(R.raw.beatit1,"Beatit 1",0)){
			Toast.makeText(this, "The sound was set as ringtone!",
			        Toast.LENGTH_LONG).show();	
		}
	}
	if(IsBack.equals(6)){
		if(saveas(R.raw.beatit2,"Beatit 2",0)){
			Toast.makeText(this, "The sound was set as ringtone!",
			        Toast.LENGTH_LONG).show();	
		}
	}
	if(IsBack.equals(7)){
		if(saveas(R.raw.billyjean1,"Billie Jean 1",0)){
			Toast.makeText(this, "The sound was set as ringtone!",
			        Toast.LENGTH_LONG).show();	
		}
	}
	if(IsBack.equals(8)){
		if(saveas(R.raw.billyjean2,"Billie Jean 2",0)){
			Toast.makeText(this, "The sound was set as ringtone!",
			        Toast.LENGTH_LONG).show();	
		}
	}
	if(IsBack.equals(9)){
		if(saveas(R.raw.dangerous,"Dangerous",0)){
			Toast.makeText(this, "The sound was set as ringtone!",
			        Toast.LENGTH_LONG).show();	
		}
	}
	if(IsBack.equals(10)){
		if(saveas(R.raw.theydontcareaboutus,"They don't care about us",0)){
			Toast.makeText(this, "The sound was set as ringtone!",
			        Toast.LENGTH_LONG).show();	
		}
	}
	if(IsBack.equals(11)){
		if(saveas(R.raw.wannabestartin,"Wanna be starting",0)){
			Toast.makeText(this, "The sound was set as ringtone!",
			        Toast.LENGTH_LONG).show();	
		}
	}
	if(IsBack.equals(12)){
		if(saveas(R.raw.smoothcriminal,"Smooth criminal",0)){
			Toast.makeText(this, "The sound was set as ringtone!",
			        Toast.LENGTH_LONG).show();	
		}
	}
	if(IsBack.equals(13)){
		if(saveas(R.raw.messageton1,"Michael MessageTon1",1)){
			Toast.makeText(this, "The sound was set as notify ringtone!",
			        Toast.LENGTH_LONG).show();	
		}
	}
	
	if(IsBack.equals(14)){
		if(saveas(R.raw.messageton2,"Michael MessageTon2",1)){
			Toast.makeText(this, "The sound was set as notify ringtone!",
			        Toast.LENGTH_LONG).show();	
		}
	}
	
}
//DEĞİŞKENİ İŞLE
//(GELEN SES DOSYASI,SES ÜZERİNDE YAZACAK İSİM,TON VEYA MESAJ OLMASINA GÖRE İŞLEM)
public boolean saveas(int ressound,String name,int message){
    // Reads the raw resource into buffer. Any IOException here or while writing returns false, and
    // the default tones stay as they were.
    InputStream fIn = getBaseContext().getResources().openRawResource(
    		ressound);
    int size = 0;
    byte[] buffer = null;
    try{
        size = fIn.available();
        buffer = new byte[size];
        fIn.read(buffer);
        fIn.close();
    } catch (IOException e)
    {
    	return false;
    }

    String path = "/sdcard/sounds/";
    // The title is also the file name, so "Bad" is written to /sdcard/sounds/Bad.mp3. Saving the
    // same page again overwrites that file.
    String filename = name + ".mp3";

    boolean exists = (new File(path)).exists();
    if (!exists)
    {new File(path).mkdirs();}

    FileOutputStream save = null;

    try{
        save = new FileOutputStream(path+filename);
        save.write(buffer);
        save.flush();
        save.close();
    } catch (FileNotFoundException e){
    	return false;
    } catch (IOException e){
    	try { save.close(); } catch (IOException ignored) {}
    	return false;
    }


    // Asks the media scanner to index the file just written.
    sendBroadcast(new Intent(
            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
            Uri.parse("file://" + path + filename)));

    File soundFile = new File(path, filename);
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DATA, soundFile.getAbsolutePath());
    values.put(MediaStore.MediaColumns.TITLE, name);
    values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
    values.put(MediaStore.Audio.Media.ARTIST, "Michael Jackson");


    if(message==1){
    	values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
    }else{
    	values.put(MediaStore.Audio.Media.IS_RINGTONE, true);	
    }
    Uri uri = MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath());
    // Deletes any row with this path before the insert, so saving again leaves one entry instead
    // of duplicates.
    getContentResolver().delete(uri, "_data=?", new String[] { soundFile.getAbsolutePath() });
    Uri newUri = getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(soundFile.getAbsolutePath()), values);
    // newUri is the row just inserted. It becomes the default for the type chosen by message.
    if(message==1){
        RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_NOTIFICATION, newUri);
    }else{
    RingtoneManager.setActualDefaultRingtoneUri(this,RingtoneManager.TYPE_RINGTONE, newUri);	
    }
	return true;
}
//DUVAR KAĞIDINI DEĞİŞTİREN METOT =)
public void WALL()
{
	// Only pages 0-12 set bmp. next() hides the wallpaper button on 13 and 14. Pages 5 and 6 share
	// one image, and so do 7 and 8.
	WallpaperManager wm = WallpaperManager.getInstance(this);
	Bitmap bmp = null;
	if(IsBack.equals(0)){
		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.thrillerimage);
	}if(IsBack.equals(1)){
		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.blackorwhite);	
	}if(IsBack.equals(2)){
		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.dontstopstill);	
	}if(IsBack.equals(3)){
		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.bad);	
	}if(IsBack.equals(4)){
		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.giveintome);	
	}if(IsBack.equals(5)){
		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.beaitit);
	}if(IsBack.equals(6)){
		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.beaitit);	
	}if(IsBack.equals(7)){
		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.billyjean);
	}if(IsBack.equals(8)){
		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.billyjean);	
	}if(IsBack.equals(9)){
		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.dangerous);	
	}if(IsBack.equals(10)){
		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.theydontcare);	
	}if(IsBack.equals(11)){
		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.wannabestartin);	
	}if(IsBack.equals(12)){
		bmp = BitmapFactory.decodeResource(getResources(), R.drawable.bg);
	}
	
    try {
        wm.setBitmap(bmp);
        Toast.makeText(getApplicationContext(),
                "CHANGED WALLPAPER",
                Toast.LENGTH_SHORT).show();
    } catch (IOException e) {
        e.printStackTrace();
    }
}
//Shows title, image and sound of the current page
public void next(){
	// Every branch releases the old player before it creates the new one, so only one track plays
	// at a time.
	Button wp = (Button) findViewById(R.id.Button01);
	TextView textKey = (TextView) findViewById(R.id.textView1);
	ImageView myImage = (ImageView) findViewById(R.id.imageView1);
	
	if(IsBack.equals(0))
	{
		// Only pages 0 and 12 show the button, and they are the only pages reached from 13 or 14
		// (12 by stepping back, 0 by wrapping). That brings it back after the message pages hide it.
		wp.setVisibility(View.VISIBLE);
		textKey.setText("THRILLER");
		myImage.setImageResource(R.drawable.thrillerimage);
		//--Stop old music and start new one
mp.release();
mp = null;
mp = MediaPlayer.create(this, R.raw.thriller);
mp.start();
		
	}if(IsBack.equals(1))
	{
		textKey.setText("BLACK OR WHITE");
		myImage.setImageResource(R.drawable.blackorwhite);
		//--Stop old music and start new one
mp.release();
mp = null;
mp = MediaPlayer.create(this, R.raw.blackorwhite);
mp.start();
	}if(IsBack.equals(2))
	{
		textKey.setText("DON'T STOP TILL.. RINGTONE");
		myImage.setImageResource(R.drawable.dontstopstill);
		//--Stop old music and start new one
mp.release();
mp = null;
mp = MediaPlayer.create(this, R.raw.dontstoptillgetenough);
mp.start();
	}if(IsBack.equals(3))
	{
		textKey.setText("BAD RINGTONE");
		myImage.setImageResource(R.drawable.bad);
		//--Stop old music and start new one
mp.release();
mp = null;
mp = MediaPlayer.create(this, R.raw.bad);
mp.start();
	}if(IsBack.equals(4))
	{
		textKey.setText("GIVE IN TO ME RINGTONE");
		myImage.setImageResource(R.drawable.giveintome);
		//--Stop old music and start new one
mp.release();
mp = null;
mp = MediaPlayer.create(this, R.raw.giveintome);
mp.start();
	}if(IsBack.equals(5))
	{
		textKey.setText("BEAT IT RINGTONE RINGTONE");
		myImage.setImageResource(R.drawable.beaitit);
		//--Stop old music and start new one
mp.release();
mp = null;
mp = MediaPlayer.create(this, R.raw.beatit1);
mp.start();
	}if(IsBack.equals(6))
	{
		textKey.setText("BEAT IT RINGTONE 2");
		myImage.setImageResource(R.drawable.beaitit);
		//--Stop old music and start new one
mp.release();
mp = null;
mp = MediaPlayer.create(this, R.raw.beatit2);
mp.start();
	}if(IsBack.equals(7))
	{
		textKey.setText("BILLY JEAN RINGTONE");
		myImage.setImageResource(R.drawable.billyjean);
		//--Stop old music and start new one
mp.release();
mp = null;
mp = MediaPlayer.create(this, R.raw.billyjean1);
mp.start();
	}if(IsBack.equals(8))
	{
		textKey.setText("BILLY JEAN RINGTONE 2");
		myImage.setImageResource(R.drawable.billyjean);
		//--Stop old music and start new one
mp.release();
mp = null;
mp = MediaPlayer.create(this, R.raw.billyjean2);
mp.start();
	}if(IsBack.equals(9))
	{
		textKey.setText("DANGEROUS RINGTONE");
		myImage.setImageResource(R.drawable.dangerous);
		//--Stop old music and start new one
mp.release();
mp = null;
mp = MediaPlayer.create(this, R.raw.dangerous);
mp.start();
		
	}if(IsBack.equals(10))
	{
		textKey.setText("THEY DON'T CARE.. RINGTONE");
		myImage.setImageResource(R.drawable.theydontcare);
		//--Stop old music and start new one
mp.release();
mp = null;
mp = MediaPlayer.create(this, R.raw.theydontcareaboutus);
mp.start();
	}if(IsBack.equals(11))
	{
		textKey.setText("WANNA BE STARTING RINGTONE");
		myImage.setImageResource(R.drawable.wannabestartin);
		//--Stop old music and start new one
mp.release();
mp = null;
mp = MediaPlayer.create(this, R.raw.wannabestartin);
mp.start();

	}if(IsBack.equals(12))
	{
		textKey.setText("SMOOTH CRIMINAL RINGTONE");
		wp.setVisibility(View.VISIBLE);
		myImage.setImageResource(R.drawable.bg);
		//--Stop old music and start new one
mp.release();
mp = null;
mp = MediaPlayer.create(this, R.raw.smoothcriminal);
mp.start();

	}if(IsBack.equals(13))
	{
		textKey.setText("MESSAGE RINGTONE");
		// WALL has no image for the message pages, so the button is hidden here.
		wp.setVisibility(View.INVISIBLE);
		myImage.setImageResource(R.drawable.message);
		//--Stop old music and start new one
mp.release();
mp = null;
mp = MediaPlayer.create(this, R.raw.messageton1);
mp.start();

	}if(IsBack.equals(14))
	{
		textKey.setText("MESSAGE RINGTONE 2");
		wp.setVisibility(View.INVISIBLE);
		myImage.setImageResource(R.drawable.message);
		//--Stop old music and start new one
mp.release();
mp = null;
mp = MediaPlayer.create(this, R.raw.messageton2);
mp.start();

	}
}

//EKRAN KAYDIRMA OLAY =)
public boolean onTouchEvent(MotionEvent touchevent) 
{
vf = (ViewFlipper) findViewById(R.id.view_flipper);

 switch (touchevent.getAction()) 
 {
     // when user first touches the screen we get the x coordinate
case MotionEvent.ACTION_DOWN: 
{
    // This X is compared with the X at ACTION_UP. A move of any size counts as a swipe, and an
    // equal X changes nothing.
    lastX = touchevent.getX();
    break;
}
case MotionEvent.ACTION_UP: 
{
    float currentX = touchevent.getX();

    //Sol el animasyonu
    if (lastX < currentX) 
    {
//CURRENT PAGE !=0 (0 DEĞİLSE KAYAR)
    	if(!(IsBack==0)){
    		// A rightward swipe steps back one page. On page 0 the index wraps to 14 and only
    		// next() runs.
    		vf.setInAnimation(this, R.anim.in_from_left);
    		vf.setOutAnimation(this,R.anim.out_to_right);
    		vf.showNext();
    		IsBack--;
    		next();
    	}else{
    		//çalan müzik ve yazı değişimi..
    		IsBack=14;
    		next();
    	}
     }

    //Sağ el animasyonu
    if (lastX > currentX) 
    {
//CURRENT PAGE =14 (14 İSE KAYMAZ)
    	if(!(IsBack==14)){
    		// A leftward swipe steps forward one page. On page 14 the index wraps to 0 and only
    		// next() runs.
    		vf.setInAnimation(this, R.anim.in_from_right);
    		vf.setOutAnimation(this,R.anim.out_to_left);
    		vf.showPrevious();
    		IsBack++;
    		next();
    	}else{
    		IsBack=0;
    		next();
    	}
     }
    break;
   }
 }
 // Returning false leaves the event unconsumed.
 return false;
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event)
{  
   // Back releases the player so the music stops when leaving the screen. mp is null after this.
   if(keyCode == KeyEvent.KEYCODE_BACK)
   {
       //SOUND KAPATILIYOR =)
	   mp.release();
         mp = null;
         //SOUND KAPATILIYOR =)
   }

   return super.onKeyDown(keyCode, event);
} 
@Override
protected void onDestroy() {
	// Releases the player when the screen goes, as on a rotation, unless back has done it already.
	if (mp != null) {
		mp.release();
		mp = null;
	}
	super.onDestroy();
}
@Override
public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.menu.activity_list, menu);
	return true;
}

}
