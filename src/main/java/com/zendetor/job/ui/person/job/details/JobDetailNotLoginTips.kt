/*
 * Supplies the "please log in first" message on each call.
 */
package com.zendetor.job.ui.person.job.details

object JobDetailNotLoginTips : () -> String {
    override fun invoke() = "请先登录后再进行此操作"
}
