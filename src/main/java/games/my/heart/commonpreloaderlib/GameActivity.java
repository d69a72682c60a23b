package games.my.heart.commonpreloaderlib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Where the game engine's player runs; the engine is not part of this program, so a placeholder shows.
 */
public class GameActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        TextView placeholder = new TextView(this);
        placeholder.setText(R.string.game_placeholder);
        setContentView(placeholder);
    }
}
