#!/usr/bin/env bash
# One command from a clean checkout: system packages (Debian) when missing, then the Maven build and tests.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
# not -q: keep Surefire's "Tests run: ..." summary in the log
exec mvn -B verify "$@"
