package symbols.texting.cool.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArraysTest {

    @Test
    public void emoticonListsFollowTheGridOrderAndKeepSpecialChars() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        TypedArray lists = res.obtainTypedArray(R.array.emoticon_lists);
        assertEquals(14, lists.length());
        for (int i = 0; i < 14; i++) {
            assertTrue(res.getStringArray(lists.getResourceId(i, 0)).length >= 12);
        }
        assertEquals("<3", res.getStringArray(lists.getResourceId(0, 0))[0]);
        assertEquals("/(\u2022\u3145\u2022)\\", res.getStringArray(lists.getResourceId(3, 0))[10]);
        List<String> other = Arrays.asList(res.getStringArray(lists.getResourceId(10, 0)));
        assertTrue(other.containsAll(Arrays.asList("\u00af\\_(\u30c4)_/\u00af", "@_@", "?_?", "(\u0e07'\u0300-'\u0301)\u0e07")));
        assertEquals(res.getStringArray(R.array.emoticons_laugh)[0], res.getStringArray(lists.getResourceId(13, 0))[0]);
        lists.recycle();
        for (int id : new int[]{R.array.emoji_activity, R.array.emoji_animals, R.array.characters, R.array.emoji_food,
                R.array.emoji_object, R.array.emoji_people, R.array.symbols, R.array.emoji_travel, R.array.emoji_flag}) {
            assertTrue(res.getStringArray(id).length >= 12);
        }
    }
}
