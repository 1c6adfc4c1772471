/*
 * Immutable row data: id, label text, resources and click action.
 */
package mine.model

import android.view.View

data class MineItemBean(val id:Int, val text:String, val res:Int, val action: View.OnClickListener, val backgroundRes:Int)
