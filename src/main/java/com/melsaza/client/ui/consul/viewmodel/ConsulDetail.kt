package com.melsaza.client.ui.consul.viewmodel

/** One consultation's detail as ConsulViewModel holds it; nothing reads its fields yet. */
class ConsulDetail
