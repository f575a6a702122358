/*
 * Handles the clicks of a translation result screen, with an integer action code picking what each
 * click does. Code 0 flips the favourite flag of the newest row in the trans table, reads the
 * stored value back, and shows the matching icon and toast. Codes 1, 2 and 5 go back, and 3 opens
 * PhotoImageActivity. Code 4 copies the translated text, 6 and 7 speak the source or translated
 * text in the language saved in preferences, and any other code shares the translated text. All
 * state is read from the activity's binding at click time.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.events.SnackbarUtil
import app.history.HistoryDatabase
import com.garleria.alltrans.R
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils
import com.garleria.alltrans.viewui.PhotoImageActivity
import com.garleria.alltrans.viewui.TextResultActivity
import databinding.ActivityTextResultBinding

/**
 * The action code is fixed when the listener is built and is checked again on every click, so one
 * instance always does the same thing.
 */
class TextResultClickListener(val activity: TextResultActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) { // 根据传入的 action 判断具体点击行为
            0 -> { //收藏事件
                // Every failure path leaves this false, so an error shows the not-collected icon
                // and the Uncollect toast.
                var isFavorite = false // 用于记录最终结果
                val dbHelper = HistoryDatabase(activity) // 初始化数据库助手类
                try {
                    val db = dbHelper.writableDatabase // 获取可写数据库对象
                    try {
                        // This reads the row with the highest id, the same row the update below
                        // targets through MAX(id).
                        db.rawQuery("SELECT collection FROM trans ORDER BY id DESC LIMIT 1", null).use { cursor -> // 查询最新记录的收藏字段
                            if (cursor.moveToFirst()) { // 如果光标能够移动到有效位置
                                val index: Int = cursor.getColumnIndex("collection") // 获取收藏列的索引
                                if (index != -1) { // 如果索引有效
                                    val currentValue: Int = cursor.getInt(index) // 获取当前收藏状态值
                                    // Only 1 counts as collected, so a stored 1 becomes 0 and a 0
                                    // or any other value such as 2 becomes 1.
                                    val newValue: Int = if (currentValue == 1) 0 else 1 // 计算新的收藏状态值（取反）
                                    val values: ContentValues = ContentValues() // 创建内容值对象
                                    values.put("collection", newValue) // 放入新的收藏状态
                                    val rows: Int = db.update(
                                        "trans",
                                        values,
                                        "id = (SELECT MAX(id) FROM trans)",
                                        null
                                    ) // 更新最新记录

                                    if (rows > 0) { // 如果更新成功至少更新了一行
                                        // The flag is read back from the database instead of
                                        // trusting newValue, so the icon matches what was actually
                                        // stored.
                                        db.rawQuery("SELECT collection FROM trans WHERE id = (SELECT MAX(id) FROM trans)", null)
                                            .use { updatedCursor -> // 再次查询更新后的收藏状态
                                                if (updatedCursor.moveToFirst()) { // 如果光标能够移动到有效位置
                                                    val idx: Int = updatedCursor.getColumnIndex("collection") // 获取收藏列的索引
                                                    if (idx != -1) { // 如果索引有效
                                                        isFavorite = updatedCursor.getInt(idx) == 1 // 判断当前收藏状态
                                                    }
                                                }
                                            }
                                    } else { // 如果更新失败
                                        // No row was changed, for example because the row was
                                        // removed between the read and the update.
                                        isFavorite = false // 默认为非收藏状态
                                    }
                                } else { // 如果索引无效
                                    isFavorite = false // 默认为非收藏状态
                                }
                            } else { // 如果光标无法移动到有效位置（即没有记录）
                                isFavorite = false // 默认为非收藏状态
                            }
                        }
                    } finally {
                        // The connection is closed in the finally block, so it closes even when a
                        // query throws before the catch runs.
                        db.close() // 关闭数据库连接
                    }
                } catch (e: Exception) { // 捕获异常
                    Log.e("SQLite: ", "at toggleCollect: " + e.message) // 打印错误信息
                    isFavorite = false // 默认为非收藏状态
                }
                // The UI update runs after the database work whether it succeeded or not.
                val binding: ActivityTextResultBinding = activity.binding // 获取绑定对象
                (binding.image7 as ImageView).setImageResource(if (isFavorite) R.drawable.collect_yes else R.drawable.collect_no) // 更新收藏图标
                Toast.makeText(activity, if (isFavorite) "Collection successful" else "Uncollect", Toast.LENGTH_SHORT).show() // 显示提示信息
            }

            1 -> activity.onBackPressed() // 返回上一页
            2 -> activity.onBackPressed() // 返回上一页
            // The new screen is started on top of this one without finishing it, so going back
            // returns here.
            3 -> activity.startActivity(Intent(activity, PhotoImageActivity::class.java)) // 打开图片识别页面
            4 -> { //复制事件
                // Trimming means text made only of whitespace is treated as empty and is not
                // copied.
                val text = (activity.binding.translatedText as TextView).text.toString().trim() // 获取结果文本并去除首尾空白
                val message: String? // 用于展示提示信息
                if (!TextUtils.isEmpty(text)) { // 如果文本不为空
                    val clipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager // 获取系统剪贴板管理器
                    val targetValue =
                        ClipData.newPlainText("targetValue", text) // 创建包含目标值的剪贴数据
                    clipboard.setPrimaryClip(targetValue) // 设置剪贴板内容
                    message = "Copied to clipboard!" // 提示复制成功
                } else {
                    message = "text is null!" // 提示文本为空
                }
                // Both branches set message, so a prompt is shown whether or not anything was
                // copied.
                SnackbarUtil.showToast(activity, message) // 显示提示
            }

            5 -> activity.onBackPressed() // 返回上一页
            6 -> { //源语音播报事件
                val binding =
                    activity.binding // 获取绑定对象
                // The source text and the language stored under language_source are passed
                // together, and the activity itself is the context.
                activity.speakText(
                    (binding.sourceText as TextView).text.toString(),
                    PreferenceLanguageUtils.getString("language_source"),
                    activity
                )
            }

            7 -> { //目标语音播报事件
                val binding =
                    activity.binding // 获取绑定对象
                // This mirrors action 6 but uses the translated text and the language stored under
                // language_target.
                activity.speakText(
                    (binding.translatedText as TextView).text.toString(),
                    PreferenceLanguageUtils.getString("language_target"),
                    activity
                )
            }

            else -> { //分享事件
                // Every action code outside 0 to 7 reaches this share branch.
                val result =
                    (activity.binding.translatedText as TextView).text.toString().trim() // 获取目标文本并去除首尾空白
                // Empty or blank text does nothing here, with no message, unlike the copy action.
                if (!TextUtils.isEmpty(result)) { // 如果文本不为空
                    val shareIntent = Intent(Intent.ACTION_SEND) // 创建分享意图
                    shareIntent.type = "text/plain" // 设置类型为纯文本
                    shareIntent.putExtra(Intent.EXTRA_TEXT, result) // 添加分享内容（文本）
                    activity.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            "Share " + activity.getString(R.string.app_name)
                        )
                    ) // 启动选择器来分享文本
                }
            }
        }
    }
}
