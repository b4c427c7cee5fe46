// Stand-in for androidx.emoji's bundled config (not served by any registry): the system font stands for the bundled one.
package androidx.emoji.bundled

import android.content.Context
import androidx.emoji.text.EmojiCompat

class BundledEmojiCompatConfig(context: Context) : EmojiCompat.Config()
