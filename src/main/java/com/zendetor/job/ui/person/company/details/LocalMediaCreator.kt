/*
 * A function object that builds a LocalMedia from a MIME type and a URL, setting only mimeType and
 * path.
 */
package com.zendetor.job.ui.person.company.details

import com.luck.picture.lib.entity.LocalMedia

object LocalMediaCreator : (String, String) -> LocalMedia {
    override fun invoke(type: String, url: String): LocalMedia {
        return LocalMedia().apply {
            mimeType = type
            path = url
        }
    }
}
