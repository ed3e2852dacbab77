/*
 * Plays the audio at the static url with one MediaPlayer kept in a static field. onCreate builds
 * the player and then acts on state. At 1 it sets the source and prepares asynchronously; at 2 it
 * calls start; at 3 it resets, prepares again and sets state back to 1. stop() moves state to 3,
 * and onDestroy releases the player. url is read only in onCreate, so callers must set it before
 * the service is created; starting a service that is already running does not reload it.
 */
package ct.bestone.fb.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

public class PlayerService extends Service implements Runnable {

    /**
     * Static so stop() can reach it without a service instance; it is null after onDestroy, which
     * stop() checks.
     */
    public static MediaPlayer mediaPlayer;
    /**
     * Only 1, 2 and 3 are acted on in onCreate; any other value leaves the new player idle.
     */
    public static int state = 1;
    
    private static String lastUrl = null;
    public static String url = "";
    public static Thread playThread = null;
    
    public static void stop() {
        // Only a playing player is stopped: stop() throws while the source is still preparing.
        if(mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();  
            state = 3;  
        }
    }

    @Override
    public void run() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("TAG", "onBind");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A new Thread is made on each create, so the isAlive check below is false on its first
        // pass and the thread is started.
        playThread = new Thread(this);
        // 创建MediaPlayer
        Log.d("TAG", "createMediaPlayer()");
        
        mediaPlayer = new MediaPlayer();
        mediaPlayer.reset();
        mediaPlayer.setLooping(false);
        mediaPlayer.setOnPreparedListener(new PlaybackStartListener());
        
        // prepareAsync() returns at once; the player starts when the source is ready.
        try {
            // 音频地址必须有效
            if(url != null) {
                // 创建成功
                if (mediaPlayer != null) {
                    String audioUrl = url;
                    // 文件路径有效
                    if (audioUrl != null) {
                        // An exception from setDataSource shows 录音播放失败 and leaves state unchanged.
                        if (state == 1) {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(audioUrl);
                            // lastUrl is recorded only on the state 1 path.
                            lastUrl = audioUrl;
                            mediaPlayer.prepareAsync();
                           
                            // 启动播放的线程
                            if (!playThread.isAlive()) {
                                playThread.start();
                            }
                        } else if (state == 2) {
                            mediaPlayer.start(); // 播放文件
                            state = 1;
                        } else if (state == 3) {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(audioUrl);
                            mediaPlayer.prepareAsync();
                            // State 3 re-prepares the same url and then returns state to 1.
                            state = 1;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "录音播放失败", 1000).show();
        }
    }

    @Override
    public void onDestroy() {
        Log.d("TAG", "onDestroy Service");

        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Cleared to null so a later static stop() does nothing.
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        Log.d("TAG", "onStart Service");
        super.onStart(intent, startId);
    }
}
