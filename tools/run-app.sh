#!/usr/bin/env bash
# The start command: builds when needed, then starts the stand-in backend and the app under Robolectric
# and prints each screen it shows (visible views and their texts).
#   tools/run-app.sh [activity-class] [--click idName]... [--wait seconds] [--png out.png]
set -euo pipefail
cd "$(dirname "$0")/.."
if [ ! -f target/test-classpath.txt ] || [ -n "$(find pom.xml src stubs -newer target/test-classpath.txt -print -quit)" ]; then
  tools/setup.sh
  mvn -B -q test-compile
fi
exec java -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$HOME/.m2/repository" \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  com.lormevan.client.tools.LaunchApp "$@"
